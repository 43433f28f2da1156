/*
 * Shows a bottom sheet that asks how many pieces of one breakdown item arrived, counted with plus
 * and minus buttons that can be held down. onViewCreated reads breakdownEntity for the title and
 * image and builds the Counter with this fragment as its listener, so each increment or decrement
 * writes the new count into the pieces label. The dialog opens fully expanded. Both onPause and
 * the sheet's state callback stop a held counter so it does not keep stepping once the sheet is
 * paused or moved.
 */
package app.returned.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.counter.Counter
import app.databinding.CartonsLayoutBindingBase
import com.tech.bazaar.warehouse_operations.R
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity

class QuantityDifferentialBottomSheet : BaseBottomSheetFragment(), Counter.Listener {
    lateinit var binding: CartonsLayoutBindingBase
    /**
     * Must be assigned before the view is created, since onViewCreated reads it and an unset
     * lateinit property throws when read.
     */
    lateinit var breakdownEntity: BreakdownEntity
    /**
     * Built only in onViewCreated, so onPause and the sheet callback check isInitialized before
     * touching it.
     */
    lateinit var counterHandler: Counter
    lateinit var countSelectedCallback: (count: Int) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CartonsLayoutBindingBase.inflate(inflater)

        return binding.root
    }

    override fun onPause() {
        if (::counterHandler.isInitialized && counterHandler.isHolding()) counterHandler.stopPressing()
        super.onPause()
    }

    override fun onDecremented(view: View, count: Long) {
        // Both directions write the same label, so it always shows the latest count the Counter
        // reported.
        binding.piecesLayout.itemCount.text = count.toString()
    }

    override fun onIncremented(view: View, count: Long) {
        binding.piecesLayout.itemCount.text = count.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Posting defers the scroll to a later turn of the main thread, after the current layout
        // work.
        binding.scrollView.post(ScrollToBottomRunnable(this))
        counterHandler = Counter.Builder()
            .run {
                incrementalView = binding.piecesLayout.plusButton
                decrementalView = binding.piecesLayout.minusButton
                minRange = 0
                startNumber = 0
                isCycle = false
                counterDelay = 200
                counterStep = 1
                listener = this@QuantityDifferentialBottomSheet
                context = componentContext
                build()
            }
        binding.productTittle.text = breakdownEntity.breakdownName
        // A pending load, a null URL and a failed load all show the same placeholder drawable, and
        // all four corners are rounded by 10.
        binding.quantityThumbnailImage.load(breakdownEntity.imageUrl) {
            transformations(RoundedCornersTransformation(10f, 10f, 10f, 10f))
            placeholder(R.drawable.product_placeholder)
            fallback(R.drawable.product_placeholder)
            error(R.drawable.product_placeholder)
        }
        binding.piecesLayout.title.text = (getString(R.string.kitne_pieces_aye_hain))
        // The confirm button sits inside the included bottom layout and is looked up by id twice,
        // once for its label and once for its click listener.
        binding.bottomLayout.findViewById<TextView>(R.id.bottomButton)!!
            .text = getString(R.string.confirm)
        binding.bottomLayout.findViewById<TextView>(R.id.bottomButton)!!
            .setOnClickListener(CounterConfirmClickListener(this))
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme is passed here as well as returned by getTheme, so the dialog built by hand
        // uses the same style.
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setOnShowListener(DialogInterface.OnShowListener { dialog: DialogInterface? ->
            val sheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                sheetDialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams
                bottomSheet.layoutParams = layoutParams
                // Open the sheet fully as soon as it is shown
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // From here on, drags and swipes of the sheet reach bottomSheetCallback.
                behavior.addBottomSheetCallback(bottomSheetCallback)
            }
        })
        return bottomSheetDialog
    }

    val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Stop a running long-press counter whenever the sheet moves
            if (::counterHandler.isInitialized && counterHandler.isHolding()) {
                counterHandler.stopPressing()
            }
            // Swiping the sheet fully down closes the fragment rather than leaving an empty dialog
            // behind.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val INITIAL_STATE = 0
    }
}
