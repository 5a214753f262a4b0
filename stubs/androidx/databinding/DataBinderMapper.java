// Stand-in for the androidx.databinding runtime, which no registry serves: the layout -> binding
// lookup that the app's own mapper (<package>.DataBinderMapperImpl) implements.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
