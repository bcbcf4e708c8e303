/*
 * Overlay that always rejects its launch: onCreate logs an invalid-parcel message, sets
 * overlayState to 4 and finishes the wrapped activity.
 */
package ads.overlay;

import android.app.Activity;
import android.os.Bundle;

import ads.util.AdLog;

public final class AdOverlayActivity extends BaseOverlayActivity {
    public AdOverlayActivity(Activity activity) {
        super(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AdLog.log("AdOverlayParcel is null or does not contain valid overlay type.");
        overlayState = 4;
        activity.finish();
    }
}
