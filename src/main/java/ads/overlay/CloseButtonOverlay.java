/*
 * Builds a frame that holds one image button and reports close taps to an OverlayListener. The
 * constructor picks the button image from a config flag and sizes and pads the button from a
 * CloseButtonSpec. When the vy.W0 flag is positive, the constructor also fades the button in over
 * that many milliseconds. setCloseButtonShown hides or shows the button and stops the fade when
 * hiding. updateCloseButtonImage can be called again later to reselect the image.
 */
package ads.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import adclient.ClientConfig;
import adclient.ClientServices;
import adcore.AdServices;
import adres.AdDrawables;
import platform.ApiLevel;

import com.google.android.gms.internal.ads.nl0;
import com.google.android.gms.internal.ads.ny;
import com.google.android.gms.internal.ads.ul0;
import com.google.android.gms.internal.ads.vy;

public final class CloseButtonOverlay extends FrameLayout implements View.OnClickListener {
    public final OverlayListener listener;
    public final ImageButton closeButton;

    public CloseButtonOverlay(Context context, CloseButtonSpec params, OverlayListener listener) {
        super(context);
        this.listener = listener;
        // The frame and the button share this listener, so a tap on either one reaches onClick.
        setOnClickListener(this);

        closeButton = new ImageButton(context);
        // This runs after closeButton is assigned, because updateCloseButtonImage writes to that
        // field.
        updateCloseButtonImage();

        // A transparent background lets only the image show.
        closeButton.setBackgroundColor(Color.TRANSPARENT);
        closeButton.setOnClickListener(this);

        ClientServices.utilities();
        int paddingLeft = nl0.B(context, params.paddingLeft);
        ClientServices.utilities();
        // Top padding is fixed at 0. The height below adds only bottom padding to buttonSize,
        // while the width adds left and right padding. For example, buttonSize 32 with left and
        // right padding of 8 gives a width input of 48.
        int paddingTop = nl0.B(context, 0);
        ClientServices.utilities();
        int paddingRight = nl0.B(context, params.paddingRight);
        ClientServices.utilities();
        int paddingBottom = nl0.B(context, params.paddingBottom);

        closeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        closeButton.setContentDescription("Interstitial close button");

        ClientServices.utilities();
        int width = nl0.B(context, params.buttonSize + params.paddingLeft + params.paddingRight);
        ClientServices.utilities();
        int height = nl0.B(context, params.buttonSize + params.paddingBottom);

        addView(closeButton, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));

        // Fade the button in only when a positive delay is configured
        long delay = ((Long) ClientConfig.flags().get(vy.W0)).longValue();
        if (delay <= 0) {
            return;
        }

        // The fade listener is attached only when the vy.X0 flag is true; otherwise a null
        // listener is set on the animation.
        CloseButtonFadeListener animationListener = ((Boolean) ClientConfig.flags().get(vy.X0)).booleanValue() ? new CloseButtonFadeListener(this) : null;

        // Starting at alpha 0 keeps the button invisible until the fade runs. With a delay of 500,
        // the button reaches full opacity after 500 ms.
        closeButton.setAlpha(0.0F);
        closeButton.animate().alpha(1.0F).setDuration(delay).setListener(animationListener);
    }

    @Override
    public final void onClick(View view) {
        if (listener != null) {
            listener.onCloseClicked();
        }
    }

    public final void setCloseButtonShown(boolean shown) {
        if (!shown) {
            closeButton.setVisibility(View.GONE);
            // A fade exists only when the constructor saw a positive delay, so it is cancelled
            // under the same condition.
            if (((Long) ClientConfig.flags().get(vy.W0)).longValue() > 0) {
                closeButton.animate().cancel();
                closeButton.clearAnimation();
            }
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    public final void updateCloseButtonImage() {
        String str = (String) ClientConfig.flags().get(vy.V0);
        // The stock dialog button image is used in several cases: below the required API level,
        // for an empty or "default" flag, for any value other than "white" or "black", when
        // resources are null, or when the drawable is not found.
        if (!ApiLevel.meetsMinimum() || TextUtils.isEmpty(str) || "default".equals(str)) {
            closeButton.setImageResource(android.R.drawable.btn_dialog);
            return;
        }

        Resources resources = AdServices.appState().getResources();
        if (resources == null) {
            closeButton.setImageResource(android.R.drawable.btn_dialog);
            return;
        }

        Drawable drawable = null;
        try {
            if ("white".equals(str)) {
                drawable = resources.getDrawable(AdDrawables.admob_close_button_white_circle_black_cross);
            } else if ("black".equals(str)) {
                drawable = resources.getDrawable(AdDrawables.admob_close_button_black_circle_white_cross);
            }
        } catch (Resources.NotFoundException e) {
            ul0.b("Close button resource not found, falling back to default.");
        }

        if (drawable == null) {
            closeButton.setImageResource(android.R.drawable.btn_dialog);
        } else {
            closeButton.setImageDrawable(drawable);
            // Bundled drawables are centered without scaling inside the padded button.
            closeButton.setScaleType(ImageView.ScaleType.CENTER);
        }
    }

    public static ImageButton getCloseButton(CloseButtonOverlay overlay) {
        return overlay.closeButton;
    }
}
