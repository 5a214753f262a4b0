/*
 * Holds typed references to the action sheet's views: the root linear layout and four buttons for
 * open, mark read, delete and cancel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationSheetBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout sheetLayout;

    @NonNull
    public final Button openButton;

    @NonNull
    public final Button markReadButton;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final Button cancelButton;

    /**
     * The subclass passes views cast from the scanned array; localFieldCount is the number of
     * observed fields, which is 0 in the shown subclass.
     */
    protected NotificationSheetBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout sheetLayout, Button openButton, Button markReadButton, Button deleteButton, Button cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.sheetLayout = sheetLayout;
        this.openButton = openButton;
        this.markReadButton = markReadButton;
        this.deleteButton = deleteButton;
        this.cancelButton = cancelButton;
    }
}
