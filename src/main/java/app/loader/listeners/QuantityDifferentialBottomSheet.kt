/*
 * Collects how many pieces of a breakdown were picked, using a plus/minus counter that is bounded
 * by the entity's quantity, plus an out-of-stock switch. Callers must assign breakdownEntity
 * before the view is created, because onViewCreated reads it to set the switch and seed the
 * counter. The counter reports each step through onIncremented and onDecremented, which rewrite
 * the count text. A held press is ended whenever the sheet changes state or the fragment pauses,
 * and hiding the sheet dismisses it.
 */
package app.loader.listeners

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.counter.Counter
import app.databinding.ItemDetailBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tech.bazaar.warehouse_operations.R
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity

class QuantityDifferentialBottomSheet : LoaderBottomSheetFragmentBase(), Counter.Listener {

	var onCountChanged: ((count: Int) -> Unit)? = null
	/**
	 * Must be set before onViewCreated runs, or reading this lateinit throws.
	 */
	lateinit var breakdownEntity: BreakdownEntity

	companion object {
		const val DEFAULT_COUNT = 0
	}
	lateinit var binding: ItemDetailBinding
	lateinit var counterHandler: Counter

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = ItemDetailBinding.inflate(inflater)
		return binding.root
	}

	private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
		override fun onStateChanged(bottomSheet: View, newState: Int) {
			// The counter is only built in onViewCreated
			if (this@QuantityDifferentialBottomSheet::counterHandler.isInitialized && counterHandler.isHolding)
				counterHandler.stopPressing()

			// Swiping the sheet fully down reaches this state, and dismissing then removes the
			// fragment as well.
			if(newState == BottomSheetBehavior.STATE_HIDDEN) {
				dismiss()
			}
		}

		override fun onSlide(bottomSheet: View, slideOffset: Float) {

		}
	}

	override fun onPause() {
		// A long press still held when the fragment pauses is ended here, before the superclass
		// pause runs.
		if (::counterHandler.isInitialized && counterHandler.isHolding)
			counterHandler.stopPressing()
		super.onPause()
	}

	/**
	 * Both callbacks write the counter's new value into itemCount, and the view argument is not
	 * read.
	 */
	override fun onDecremented(view: View?, count: Long) {
		binding.piecesLayout.findViewById<TextView>(R.id.itemCount)!!.text = "$count"
	}

	override fun onIncremented(view: View?, count: Long) {
		binding.piecesLayout.findViewById<TextView>(R.id.itemCount)!!.text = "$count"
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Posting defers the runnable until after the scroll view's pending layout.
		binding.scrollView.post(ScrollToBottomRunnable(this))
		binding.piecesLayout.findViewById<TextView>(R.id.title)!!.text =
			getString(R.string.kitne_pieces_uthaye_hain)

		binding.bottomLayout.findViewById<TextView>(R.id.bottomButton)!!.text =
			getString(R.string.kam_uthaye_hain)

		binding.bottomLayout.findViewById<TextView>(R.id.bottomButton)!!.setOnClickListener(OutOfStockClickListener(this))
		binding.swOutOfStock.setOnCheckedChangeListener(OutOfStockCheckedListener(this))

		// If pickedQuantity is 0, the switch starts checked and both buttons are disabled under
		// 0.3 alpha. If it is 3, the switch starts off and the controls stay enabled.
		val isOutOfStock = breakdownEntity.pickedQuantity == 0
		binding.swOutOfStock.isChecked = isOutOfStock
		updateControls(isOutOfStock)


		val counterBuilder = Counter.Builder().apply {
			incrementalView = binding.piecesLayout.findViewById<ImageView>(R.id.plus)
			decrementalView = binding.piecesLayout.findViewById<ImageView>(R.id.minus)
			// With quantity 5 and pickedQuantity 3, the counter starts at 3 and moves by 1 between
			// 1 and 5 without wrapping.
			minRange = 1
			maxRange = breakdownEntity.quantity.toLong()
			startNumber = breakdownEntity.pickedQuantity.toLong()
			isCycle = false
			counterDelay = 200
			counterStep = 1
			listener = this@QuantityDifferentialBottomSheet
			context = componentContext
		}

		counterHandler = counterBuilder.build()

	}

	override fun getTheme(): Int {
		return R.style.BottomSheetDialogTheme
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
		dialog.setOnShowListener {
			val dialogBottom = it as BottomSheetDialog
			val bottomSheet =
				dialogBottom.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
			bottomSheet?.let { bSheet ->
				val sheetBehavior = BottomSheetBehavior.from(bSheet)
				val layoutParams = bSheet.layoutParams
				bSheet.layoutParams = layoutParams
				// The sheet view only exists once the dialog is shown, so expansion and the state
				// callback are set up in the show listener.
				sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
				sheetBehavior.addBottomSheetCallback(bottomSheetCallback)
			}
		}

		return dialog
	}

	/**
	 * True turns off both buttons and dims the counter to 0.3; false re-enables them at full
	 * opacity.
	 */
	fun updateControls(isDisabled: Boolean) {
		if (isDisabled) {
			binding.piecesLayout.findViewById<ImageView>(R.id.plus)!!.isEnabled = false
			binding.piecesLayout.findViewById<ImageView>(R.id.minus)!!.isEnabled = false
			binding.piecesLayout.alpha = 0.3f
		} else {
			binding.piecesLayout.findViewById<ImageView>(R.id.plus)!!.isEnabled = true
			binding.piecesLayout.findViewById<ImageView>(R.id.minus)!!.isEnabled = true
			binding.piecesLayout.alpha = 1f
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
