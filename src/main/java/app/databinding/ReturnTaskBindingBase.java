package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.tech.bazaar.warehouse_operations.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnTaskViewModel;

/**
 * Base for the return task form: two included spinner-style bindings, two included counter
 * bindings and a phone text input.
 */
public abstract class ReturnTaskBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ReturnTaskViewModel viewModel;

  public final TextValueBindingBase firstSpinner;

  public final TextValueBindingBase secondSpinner;

  public final TextFieldBindingBase firstField;

  public final TextFieldBindingBase secondField;

  public final TextInputEditText phoneField;

  /**
   * Fields are named by position, not by parameter. firstSpinner takes returnReason, secondSpinner
   * takes tourId, firstField takes totalCartonsReturn, secondField takes totalReturnEaches,
   * phoneField takes tourName.
   */
  public ReturnTaskBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout phoneNumber, TextValueBindingBase returnReason, TextValueBindingBase tourId,
      TextFieldBindingBase totalCartonsReturn, TextFieldBindingBase totalReturnEaches,
      TextInputEditText tourName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSpinner = returnReason;
    this.secondSpinner = tourId;
    this.firstField = totalCartonsReturn;
    this.secondField = totalReturnEaches;
    this.phoneField = tourName;
  }

  public abstract void setViewModel(ReturnTaskViewModel viewModel);

  /**
   * Inflates fragment_return_vehicle_metadata without a parent and without attaching to one.
   */
  public static ReturnTaskBindingBase inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_return_vehicle_metadata, null, false, DataBindingUtil.getDefaultComponent());
  }
}
