/*
 * Decodes incoming transactions by code and calls the abstract WorkManagerUtil methods. Code 1
 * reads a binder and two strings, then replies with the boolean result of dispatchWithData. Code 2
 * reads a binder, calls dispatch and replies with no value.
 */
package ads.util;

import android.os.Parcel;

import remote.RemoteObject;

import com.google.android.gms.internal.ads.kh;
import com.google.android.gms.internal.ads.lh;

public abstract class WorkManagerUtilStub extends kh implements WorkManagerUtil {

    public WorkManagerUtilStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final boolean Z5(int transactionCode, Parcel data, Parcel reply, int flags) {
        switch (transactionCode) {
            case 1:
                // Fields are read in the order the sender wrote them: the binder first, then the
                // two strings. Reading them in another order would misread the parcel.
                RemoteObject ctx = RemoteObject.Stub.asInterface(data.readStrongBinder());
                String arg1 = data.readString();
                String arg2 = data.readString();
                lh.c(data);
                boolean result = dispatchWithData(ctx, arg1, arg2);
                reply.writeNoException();
                lh.d(reply, result);
                return true;
            case 2:
                RemoteObject ctx2 = RemoteObject.Stub.asInterface(data.readStrongBinder());
                lh.c(data);
                dispatch(ctx2);
                reply.writeNoException();
                return true;
            default:
                // Any other code returns false and leaves the transaction unhandled.
                return false;
        }
    }
}
