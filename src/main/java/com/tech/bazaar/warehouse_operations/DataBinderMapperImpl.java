/*
 * Maps this app's layouts to their generated data-binding classes. A layout resource id is turned
 * into a small internal id (1 to 26) through INTERNAL_LAYOUT_ID_LOOKUP, and that id's switch case
 * checks the root view's tag before constructing the matching binding. InnerLayoutIdLookup runs
 * the other way, from a root tag string back to the resource id, and InnerBrLookup turns
 * binding-variable ids into names. The constants, both lookup tables and the switch must list the
 * same 26 layouts with the same tags; a layout present in one but not the others is either ignored
 * or rejected at bind time.
 */
package com.tech.bazaar.warehouse_operations;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ArrowFieldBinding;
import app.databinding.BreakdownListBindingImpl;
import app.databinding.CartonsLayoutBinding;
import app.databinding.CategoryCardBindingImpl;
import app.databinding.DialogLayoutBindingImpl;
import app.databinding.AnimationViewBindingImpl;
import app.databinding.ItemCountBinding;
import app.databinding.ItemDetailBindingImpl;
import app.databinding.KeywordInputBinding;
import app.databinding.LoaderTaskBinding2;
import app.databinding.LoaderTaskItemListBinding;
import app.databinding.LoaderTaskSearchListBinding;
import app.databinding.MaskedKeywordBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginPhoneBinding;
import app.databinding.QuantityFieldBinding;
import app.databinding.ReturnTaskBinding;
import app.databinding.SearchTourBinding;
import app.databinding.TickItemBindingImpl;
import app.databinding.TourItemBinding;
import app.databinding.TourItemBinding2;
import app.databinding.TourItemFullBinding;
import app.databinding.TourItemReturnedBinding;
import app.databinding.TourListBinding;
import app.databinding.TourListBinding2;
import app.databinding.TourStatusBinding;

import app.ui.UiHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run consecutively from 1. Zero is never assigned because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout this mapper does not
   * handle.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMLIST = 1;
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETITEMQUANTITYDIFFERENTIAL = 2;
  private static final int LAYOUT_FRAGMENTCOMPLETEDANIMATION = 3;
  private static final int LAYOUT_FRAGMENTITEMSEARCH = 4;
  private static final int LAYOUT_FRAGMENTLOADERTASKITEMLIST = 5;
  private static final int LAYOUT_FRAGMENTLOADERTASKLIST = 6;
  private static final int LAYOUT_FRAGMENTLOADERTASKSEARCH = 7;
  private static final int LAYOUT_FRAGMENTLOADERVEHICLEMETADATA = 8;
  private static final int LAYOUT_FRAGMENTLOGIN = 9;
  private static final int LAYOUT_FRAGMENTLOGINPHONE = 10;
  private static final int LAYOUT_FRAGMENTRETURNBOTTOMSHEETITEMQUANTITYDIFFERENTIAL = 11;
  private static final int LAYOUT_FRAGMENTRETURNTASKLIST = 12;
  private static final int LAYOUT_FRAGMENTRETURNVEHICLEMETADATA = 13;
  private static final int LAYOUT_LAYOUTBAZAARDIALOG = 14;
  private static final int LAYOUT_VHBOTTOMSHEETLISTITEM = 15;
  private static final int LAYOUT_VHLOADERBREAKDOWNCATEGORYITEM = 16;
  private static final int LAYOUT_VHLOADERTASKITEM = 17;
  private static final int LAYOUT_VHRETURNTASKITEM = 18;
  private static final int LAYOUT_VIEWCOUNTERRECORDING = 19;
  private static final int LAYOUT_VIEWLOADERTASKSEARCHCARD = 20;
  private static final int LAYOUT_VIEWRETURNTOURITEM = 21;
  private static final int LAYOUT_VIEWSEARCH = 22;
  private static final int LAYOUT_VIEWSEARCHTOURNUMBER = 23;
  private static final int LAYOUT_VIEWSPINNERLAYOUT = 24;
  private static final int LAYOUT_VIEWTOURITEM = 25;
  /**
   * The highest internal id equals the layout count, and that count also sizes both lookup tables.
   */
  private static final int LAYOUT_VIEWVEHICLEDATARECORDING = 26;
  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants. Its capacity of 26 matches
   * the puts below, so it never has to grow.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);
  static {
    // Filled once when the class loads, before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_list, LAYOUT_FRAGMENTBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_item_quantity_differential, LAYOUT_FRAGMENTBOTTOMSHEETITEMQUANTITYDIFFERENTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_animation, LAYOUT_FRAGMENTCOMPLETEDANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_search, LAYOUT_FRAGMENTITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loader_task_item_list, LAYOUT_FRAGMENTLOADERTASKITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loader_task_list, LAYOUT_FRAGMENTLOADERTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loader_task_search, LAYOUT_FRAGMENTLOADERTASKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loader_vehicle_metadata, LAYOUT_FRAGMENTLOADERVEHICLEMETADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_return_bottom_sheet_item_quantity_differential, LAYOUT_FRAGMENTRETURNBOTTOMSHEETITEMQUANTITYDIFFERENTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_return_task_list, LAYOUT_FRAGMENTRETURNTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_return_vehicle_metadata, LAYOUT_FRAGMENTRETURNVEHICLEMETADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bazaar_dialog, LAYOUT_LAYOUTBAZAARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_bottom_sheet_list_item, LAYOUT_VHBOTTOMSHEETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_loader_breakdown_category_item, LAYOUT_VHLOADERBREAKDOWNCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_loader_task_item, LAYOUT_VHLOADERTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_return_task_item, LAYOUT_VHRETURNTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_counter_recording, LAYOUT_VIEWCOUNTERRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loader_task_search_card, LAYOUT_VIEWLOADERTASKSEARCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_return_tour_item, LAYOUT_VIEWRETURNTOURITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search, LAYOUT_VIEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_tour_number, LAYOUT_VIEWSEARCHTOURNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_spinner_layout, LAYOUT_VIEWSPINNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tour_item, LAYOUT_VIEWTOURITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vehicle_data_recording, LAYOUT_VIEWVEHICLEDATARECORDING);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependency. The data binding library's base-adapters mapper is
    // listed here so the framework also consults it for ids this class does not cover.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts from other modules are absent, so get yields 0 and control falls to the final null.
    // Example: R.layout.view_search gives 22, which selects the view_search case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked once before the switch, so an untagged root fails with the same message
      // whatever the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 26 internal ids has a case, and each case either returns or throws. So a
      // positive id never reaches the final return.
      switch(localizedLayoutId) {
        // Internal id 1. The string literal is the receiver of equals, so a tag that is not a
        // String just fails the test and reaches the throw. Each expected tag is "layout/" plus
        // the layout name plus "_0".
        case  LAYOUT_FRAGMENTBOTTOMLIST: {
          if ("layout/fragment_bottom_list_0".equals(tag)) {
            return new BreakdownListBindingImpl(component, view);
          }
          // Reached when the layout is known but the tag differs, for example
          // "layout/fragment_bottom_list_1". The received tag is included in the exception
          // message.
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for fragment_bottom_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETITEMQUANTITYDIFFERENTIAL: {
          if ("layout/fragment_bottom_sheet_item_quantity_differential_0".equals(tag)) {
            return new ItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for fragment_bottom_sheet_item_quantity_differential is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOMPLETEDANIMATION: {
          if ("layout/fragment_completed_animation_0".equals(tag)) {
            return new AnimationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for fragment_completed_animation is invalid. Received: ", tag));
        }
        // Internal id 4. fragment_item_search is bound by LoaderTaskSearchListBinding, whose name
        // does not follow the layout name, so renaming the layout means editing the tag literal
        // and this case together.
        case  LAYOUT_FRAGMENTITEMSEARCH: {
          if ("layout/fragment_item_search_0".equals(tag)) {
            return new LoaderTaskSearchListBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for fragment_item_search is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOADERTASKITEMLIST: {
          if ("layout/fragment_loader_task_item_list_0".equals(tag)) {
            return new LoaderTaskItemListBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for fragment_loader_task_item_list is invalid. Received: ", tag));
        }
        // Ids 6 and 12 construct two separate classes, TourListBinding for
        // fragment_loader_task_list and TourListBinding2 for fragment_return_task_list. Each case
        // builds only its own class.
        case  LAYOUT_FRAGMENTLOADERTASKLIST: {
          if ("layout/fragment_loader_task_list_0".equals(tag)) {
            return new TourListBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for fragment_loader_task_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOADERTASKSEARCH: {
          if ("layout/fragment_loader_task_search_0".equals(tag)) {
            return new SearchTourBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for fragment_loader_task_search is invalid. Received: ", tag));
        }
        // Id 8 pairs with id 13 below: the loader and return vehicle-metadata layouts bind
        // LoaderTaskBinding2 and ReturnTaskBinding respectively.
        case  LAYOUT_FRAGMENTLOADERVEHICLEMETADATA: {
          if ("layout/fragment_loader_vehicle_metadata_0".equals(tag)) {
            return new LoaderTaskBinding2(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for fragment_loader_vehicle_metadata is invalid. Received: ", tag));
        }
        // Trace: R.layout.fragment_login maps to 9, and a root tagged "layout/fragment_login_0"
        // yields a LoginBinding. A root tagged "layout/fragment_login_phone_0" throws here, even
        // though that tag is valid for id 10.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGINPHONE: {
          if ("layout/fragment_login_phone_0".equals(tag)) {
            return new LoginPhoneBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for fragment_login_phone is invalid. Received: ", tag));
        }
        // Id 11 binds CartonsLayoutBinding. Its quantity-differential counterpart, id 2, binds
        // ItemDetailBindingImpl, so the two sheets do not share a binding class.
        case  LAYOUT_FRAGMENTRETURNBOTTOMSHEETITEMQUANTITYDIFFERENTIAL: {
          if ("layout/fragment_return_bottom_sheet_item_quantity_differential_0".equals(tag)) {
            return new CartonsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for fragment_return_bottom_sheet_item_quantity_differential is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRETURNTASKLIST: {
          if ("layout/fragment_return_task_list_0".equals(tag)) {
            return new TourListBinding2(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for fragment_return_task_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRETURNVEHICLEMETADATA: {
          if ("layout/fragment_return_vehicle_metadata_0".equals(tag)) {
            return new ReturnTaskBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for fragment_return_vehicle_metadata is invalid. Received: ", tag));
        }
        // Id 14 is the only layout_-prefixed entry. Its tag still follows the same
        // "layout/<name>_0" rule as the fragment_, vh_ and view_ layouts.
        case  LAYOUT_LAYOUTBAZAARDIALOG: {
          if ("layout/layout_bazaar_dialog_0".equals(tag)) {
            return new DialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for layout_bazaar_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_VHBOTTOMSHEETLISTITEM: {
          if ("layout/vh_bottom_sheet_list_item_0".equals(tag)) {
            return new TickItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for vh_bottom_sheet_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_VHLOADERBREAKDOWNCATEGORYITEM: {
          if ("layout/vh_loader_breakdown_category_item_0".equals(tag)) {
            return new CategoryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for vh_loader_breakdown_category_item is invalid. Received: ", tag));
        }
        // Ids 17 and 18, the loader and return task rows, bind TourItemFullBinding and
        // TourItemReturnedBinding.
        case  LAYOUT_VHLOADERTASKITEM: {
          if ("layout/vh_loader_task_item_0".equals(tag)) {
            return new TourItemFullBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for vh_loader_task_item is invalid. Received: ", tag));
        }
        case  LAYOUT_VHRETURNTASKITEM: {
          if ("layout/vh_return_task_item_0".equals(tag)) {
            return new TourItemReturnedBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for vh_return_task_item is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCOUNTERRECORDING: {
          if ("layout/view_counter_recording_0".equals(tag)) {
            return new ItemCountBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for view_counter_recording is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWLOADERTASKSEARCHCARD: {
          if ("layout/view_loader_task_search_card_0".equals(tag)) {
            return new TourStatusBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for view_loader_task_search_card is invalid. Received: ", tag));
        }
        // Ids 21 and 25 both bind tour items: TourItemBinding for view_return_tour_item and
        // TourItemBinding2 for view_tour_item.
        case  LAYOUT_VIEWRETURNTOURITEM: {
          if ("layout/view_return_tour_item_0".equals(tag)) {
            return new TourItemBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for view_return_tour_item is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSEARCH: {
          if ("layout/view_search_0".equals(tag)) {
            return new KeywordInputBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for view_search is invalid. Received: ", tag));
        }
        // Id 23 binds MaskedKeywordBinding, while id 22 just above binds KeywordInputBinding. A
        // tag for one is rejected by the other's case.
        case  LAYOUT_VIEWSEARCHTOURNUMBER: {
          if ("layout/view_search_tour_number_0".equals(tag)) {
            return new MaskedKeywordBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for view_search_tour_number is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSPINNERLAYOUT: {
          if ("layout/view_spinner_layout_0".equals(tag)) {
            return new ArrowFieldBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for view_spinner_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWTOURITEM: {
          if ("layout/view_tour_item_0".equals(tag)) {
            return new TourItemBinding2(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for view_tour_item is invalid. Received: ", tag));
        }
        // Id 26 is the last case. Any layout added after it needs a case here as well as a
        // constant and entries in both lookup tables.
        case  LAYOUT_VIEWVEHICLEDATARECORDING: {
          if ("layout/view_vehicle_data_recording_0".equals(tag)) {
            return new QuantityFieldBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for view_vehicle_data_recording is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag on the first view throws; any other tag value lets the
      // method continue.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, for known and unknown layouts alike.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly; 0 is also the result for any tag not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/view_search_0" gives R.layout.view_search. "layout/view_search", without
    // the "_0" suffix, is absent and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 and 2, so callers receive null for
    // an unknown id. For example, 1 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /** The binding variables the layouts declare (the ids the bindings notify with). */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three puts below. Ids are keys, not positions, although here they run
     * from 0 to 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is "_all", and the named variables follow from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "text");
    }
  }

  /** Each layout's root tag and its id, for binding a view that was inflated elsewhere. */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 26 in all. Each key must equal the tag literal tested in getDataBinder
     * for the same layout, or getLayoutId and getDataBinder will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a
      // getLayoutId result can go straight into getDataBinder. Trace: "layout/fragment_login_0"
      // gives R.layout.fragment_login, then internal id 9, then LoginBinding.
      sKeys.put("layout/fragment_bottom_list_0", com.tech.bazaar.warehouse_operations.R.layout.fragment_bottom_list);
      sKeys.put("layout/fragment_bottom_sheet_item_quantity_differential_0", com.tech.bazaar.warehouse_operations.R.layout.fragment_bottom_sheet_item_quantity_differential);
      sKeys.put("layout/fragment_completed_animation_0", com.tech.bazaar.warehouse_operations.R.layout.fragment_completed_animation);
      sKeys.put("layout/fragment_item_search_0", com.tech.bazaar.warehouse_operations.R.layout.fragment_item_search);
      sKeys.put("layout/fragment_loader_task_item_list_0", com.tech.bazaar.warehouse_operations.R.layout.fragment_loader_task_item_list);
      sKeys.put("layout/fragment_loader_task_list_0", com.tech.bazaar.warehouse_operations.R.layout.fragment_loader_task_list);
      sKeys.put("layout/fragment_loader_task_search_0", com.tech.bazaar.warehouse_operations.R.layout.fragment_loader_task_search);
      sKeys.put("layout/fragment_loader_vehicle_metadata_0", com.tech.bazaar.warehouse_operations.R.layout.fragment_loader_vehicle_metadata);
      sKeys.put("layout/fragment_login_0", com.tech.bazaar.warehouse_operations.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_phone_0", com.tech.bazaar.warehouse_operations.R.layout.fragment_login_phone);
      sKeys.put("layout/fragment_return_bottom_sheet_item_quantity_differential_0", com.tech.bazaar.warehouse_operations.R.layout.fragment_return_bottom_sheet_item_quantity_differential);
      sKeys.put("layout/fragment_return_task_list_0", com.tech.bazaar.warehouse_operations.R.layout.fragment_return_task_list);
      sKeys.put("layout/fragment_return_vehicle_metadata_0", com.tech.bazaar.warehouse_operations.R.layout.fragment_return_vehicle_metadata);
      sKeys.put("layout/layout_bazaar_dialog_0", com.tech.bazaar.warehouse_operations.R.layout.layout_bazaar_dialog);
      sKeys.put("layout/vh_bottom_sheet_list_item_0", com.tech.bazaar.warehouse_operations.R.layout.vh_bottom_sheet_list_item);
      sKeys.put("layout/vh_loader_breakdown_category_item_0", com.tech.bazaar.warehouse_operations.R.layout.vh_loader_breakdown_category_item);
      sKeys.put("layout/vh_loader_task_item_0", com.tech.bazaar.warehouse_operations.R.layout.vh_loader_task_item);
      sKeys.put("layout/vh_return_task_item_0", com.tech.bazaar.warehouse_operations.R.layout.vh_return_task_item);
      sKeys.put("layout/view_counter_recording_0", com.tech.bazaar.warehouse_operations.R.layout.view_counter_recording);
      sKeys.put("layout/view_loader_task_search_card_0", com.tech.bazaar.warehouse_operations.R.layout.view_loader_task_search_card);
      sKeys.put("layout/view_return_tour_item_0", com.tech.bazaar.warehouse_operations.R.layout.view_return_tour_item);
      sKeys.put("layout/view_search_0", com.tech.bazaar.warehouse_operations.R.layout.view_search);
      sKeys.put("layout/view_search_tour_number_0", com.tech.bazaar.warehouse_operations.R.layout.view_search_tour_number);
      sKeys.put("layout/view_spinner_layout_0", com.tech.bazaar.warehouse_operations.R.layout.view_spinner_layout);
      sKeys.put("layout/view_tour_item_0", com.tech.bazaar.warehouse_operations.R.layout.view_tour_item);
      // This is the last of the 26. Adding a layout needs an entry here, a LAYOUT_ constant, a put
      // in INTERNAL_LAYOUT_ID_LOOKUP and a switch case.
      sKeys.put("layout/view_vehicle_data_recording_0", com.tech.bazaar.warehouse_operations.R.layout.view_vehicle_data_recording);
    }
  }
}
