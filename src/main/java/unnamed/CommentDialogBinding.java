/*
 * Holds typed references to a comment form's name, email and comment inputs and its cancel and
 * submit buttons. The views are handed over once through the constructor, and the fields are final
 * after that.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommentDialogBinding extends ViewDataBinding {

    @NonNull
    public final EditText etFullName;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSubmit;

    /**
     * The three EditText parameters share a type, so swapping their order still compiles but wires
     * the wrong inputs.
     */
    protected CommentDialogBinding(Object bindingComponent, View root, int localFieldCount, EditText etFullName, EditText etEmail, EditText etComment, Button btnCancel, Button btnSubmit) {
        super(bindingComponent, root, localFieldCount);
        this.etFullName = etFullName;
        this.etEmail = etEmail;
        this.etComment = etComment;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
    }
}
