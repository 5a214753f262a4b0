package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the search toolbar, holding the back button, the search field and the toolbar.
 */
public abstract class ToolbarSearchBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical order of field name.
   */
  protected ToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backButton, EditText searchField, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = backButton;
    this.searchInput = searchField;
    this.toolbar = toolbar;
  }
}
