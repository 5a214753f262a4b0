/*
 * Abstract base that a concrete binding extends, passing the views it found to the protected
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the search toolbar, holding the clear button, the search field and the toolbar.
 */
public abstract class ToolbarSearchBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views are assigned once here and cannot change. The local field count goes to
   * ViewDataBinding for the subclass's observed fields.
   */
  protected ToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView clearButton, EditText searchInput, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }
}
