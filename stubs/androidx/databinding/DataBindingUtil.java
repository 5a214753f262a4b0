// Stand-in for the androidx.databinding runtime, which no registry serves: inflates a layout and
// creates its binding through the app's layout -> binding mapper (<package>.DataBinderMapperImpl).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    private static DataBinderMapper mapper;

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(null, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        if (mapper == null) {
            try {
                String name = root.getContext().getPackageName() + ".DataBinderMapperImpl";
                // Unlike the library, which builds its own
                // androidx.databinding.DataBinderMapperImpl as a static, this stub loads <app
                // package>.DataBinderMapperImpl by reflection on first use.
                mapper = (DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No layout -> binding mapper", e);
            }
        }
        return (T) mapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
