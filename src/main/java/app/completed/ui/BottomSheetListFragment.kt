/*
 * Shows a bottom sheet dialog that lists items passed in the fragment arguments, marks the one
 * whose name matches the last selected value, and reports a tap to the caller before closing.
 * onViewCreated reads the "title", "last_selected_value" and serializable "BottomSheet" arguments
 * into fields, then hands the shared items list to the adapter. onCreateDialog expands the sheet
 * once it is shown and hooks a callback that dismisses it when hidden. Callers set onItemSelected
 * before showing the sheet.
 */
package app.completed.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.ui.BottomSheetListVhModel
import app.ui.bottomsheet.BottomSheetAdapter
import app.ui.bottomsheet.BottomSheetItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tech.bazaar.warehouse_operations.R
import app.databinding.BreakdownListBinding

class BottomSheetListFragment : BottomSheetDialogFragment() {

    lateinit var binding :BreakdownListBinding
    @JvmField var title:String = ""
    var lastSelectedValue:String = ""
    /**
     * Receives the tapped item and the sheet title; when null, a tap only closes the sheet.
     */
    @JvmField var onItemSelected: ((BottomSheetListVhModel, String) -> Unit)? = null
    lateinit var normalRecyclerAdapter: BottomSheetAdapter
    /**
     * Cleared and refilled from the arguments each time the view is created, so a recreated view
     * does not duplicate rows.
     */
    val items=ArrayList<BottomSheetListVhModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BreakdownListBinding.inflate(inflater)

        return binding.root


    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        arguments?.let { args ->
            items.clear()
            title=args.getString("title")?:""
            lastSelectedValue=args.getString("last_selected_value")?:""

            // Because items was cleared just above, this check is false and the list is always
            // rebuilt from the "BottomSheet" argument.
            if(items.isNotEmpty() && items.size>0){}
            else{
                (args.getSerializable("BottomSheet") as ArrayList<BottomSheetListVhModel>).let{
                    for (obj in it) {
                        items.add(obj)
                    }

                }
            }

        }
        binding.txtLabel.setText(title)
        binding.list.layoutManager = LinearLayoutManager( context)
        binding.list.layoutManager = LinearLayoutManager(context)
        normalRecyclerAdapter = BottomSheetAdapter()

        // The callback gets the sheet's title, so callers can tell which sheet the pick came from.
        normalRecyclerAdapter.onItemClickListener = { _, item, _ ->
           onItemSelected?.invoke(item as BottomSheetListVhModel,title)
            dismiss()
        }

        normalRecyclerAdapter.onItemLongClickListener = { _, _ -> }

        binding.list.adapter = normalRecyclerAdapter
        // Resetting every flag first means at most one row ends up checked: the first item whose
        // name equals lastSelectedValue.
        for(d in items){d.isChecked=false}
        val selected=items.find { it.name==lastSelectedValue }
        selected?.isChecked=true

        // The adapter gets this same list, so the checked flags set above are what
        // notifyDataSetChanged draws.
        normalRecyclerAdapter.items = items as ArrayList<BottomSheetItem>
        normalRecyclerAdapter.notifyDataSetChanged()






    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)

        // The inner sheet frame exists only once the dialog is shown; if it is not found, the
        // sheet keeps its default state and gets no callback.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal: FrameLayout? =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheetInternal != null) {
                val behavior = BottomSheetBehavior.from(bottomSheetInternal)

                // Re-apply the current layout params
                bottomSheetInternal.layoutParams = bottomSheetInternal.layoutParams

                // Opens the sheet fully instead of at its peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.addBottomSheetCallback(bottomSheetCallback)
            }
        }

        return dialog
    }

    /**
     * Dismissing on STATE_HIDDEN closes the fragment when the user drags the sheet away, so no
     * hidden dialog stays open.
     */
    val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Do nothing.
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        const val DEFAULT_INDEX = 0

    }
}
