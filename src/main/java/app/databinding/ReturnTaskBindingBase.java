/*
 * Declares the view and variable fields of the return vehicle screen and gives callers a way to
 * inflate it. A concrete binding maps the views and passes them to the constructor, which stores
 * them as final fields, and it implements setViewModel to store the model and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.tech.bazaar.warehouse_operations.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnTaskViewModel;

public abstract class ReturnTaskBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Written by setViewModel and read in each binding pass and by the text listener; while it is
   * null every bound text is null and typed text is not stored.
   */
  public ReturnTaskViewModel viewModel;

  public final TextValueBindingBase spinnerGateNumber;

  public final TextValueBindingBase spinnerVehicleType;

  public final TextFieldBindingBase tarpaalCount;

  public final TextFieldBindingBase totesCount;

  public final TextInputEditText vehicleNumberPlate;

  public final TextInputLayout phoneNumber;

  /**
   * Fields are named by view, not by parameter. spinnerGateNumber takes returnReason,
   * spinnerVehicleType takes tourId, tarpaalCount takes totalCartonsReturn, totesCount takes
   * totalReturnEaches, vehicleNumberPlate takes tourName.
   */
  public ReturnTaskBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout phoneNumber, TextValueBindingBase returnReason, TextValueBindingBase tourId,
      TextFieldBindingBase totalCartonsReturn, TextFieldBindingBase totalReturnEaches,
      TextInputEditText tourName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerGateNumber = returnReason;
    this.spinnerVehicleType = tourId;
    this.tarpaalCount = totalCartonsReturn;
    this.totesCount = totalReturnEaches;
    this.vehicleNumberPlate = tourName;
    this.phoneNumber = phoneNumber;
  }

  /**
   * The concrete binding also reaches this from setVariable when given variable id 1.
   */
  public abstract void setViewModel(ReturnTaskViewModel viewModel);

  /**
   * Inflates fragment_return_vehicle_metadata without a parent and without attaching to one.
   */
  public static ReturnTaskBindingBase inflate(LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so any adapters come from whatever
    // component was installed there.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_return_vehicle_metadata, null, false, DataBindingUtil.getDefaultComponent());
  }
}
