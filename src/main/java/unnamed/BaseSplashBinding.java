/*
 * Gives typed access to a splash layout: two AppCompat image views and a linear layout, each
 * stored in a final field as the subclass passes it in.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSplashBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView appLogo;

    @NonNull
    public final AppCompatImageView appSplash;

    @NonNull
    public final LinearLayout rootLayout;

    protected BaseSplashBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView appLogo, AppCompatImageView appSplash, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appLogo = appLogo;
        this.appSplash = appSplash;
        this.rootLayout = rootLayout;
    }
}
