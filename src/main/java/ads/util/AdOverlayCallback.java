/*
 * Listener that forwards each non-null event to the AdLinkHandler by passing the stored context,
 * info.d and two true flags to processLink. A null event is ignored.
 */
package ads.util;

import android.content.Context;

import adclient.ClientEventListener;

import com.google.android.gms.ads.internal.client.zze;

public final class AdOverlayCallback
        extends ClientEventListener {

    public final AdLinkHandler overlayController;
    public final Context context;

    public AdOverlayCallback(AdLinkHandler controller, Context context) {
        super();
        this.overlayController = controller;
        this.context = context;
    }

    @Override
    public final void onAdUrlReceived(zze info) {
        if (info == null) {
            return;
        }
        overlayController.processLink(this.context, info.d, true, true);
    }
}
