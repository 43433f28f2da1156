/*
 * A LinearLayout that inflates view_toolbar into itself and controls six children: back, title,
 * menu, cancel, off and search. Each set method makes one control visible and attaches the
 * caller's callback, so a screen shows only the controls it configures. reset hides all six and
 * showAllButtons shows all six, and neither one touches the listeners. The background methods
 * change the inner toolbar layout rather than this outer view.
 */
package com.tech.bazaar.warehouse_operations.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.menu.MenuItemClickListener
import app.ui.home.hideView
import app.ui.home.makeVisible
import app.ui.home.showView
import com.tech.bazaar.warehouse_operations.R

class BazaarToolbar(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    /**
     * Inflating with this view as the root attaches the layout's children here, which lets every
     * later findViewById call find them.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_toolbar, this)

    }

    /**
     * Visibility only: controls shown this way keep whatever click listeners they already had, or
     * none.
     */
    fun showAllButtons() {
        findViewById<View>(R.id.back).showView()
        findViewById<View>(R.id.title).showView()
        findViewById<View>(R.id.toolbarMenu).showView()
        findViewById<View>(R.id.toolbarCancel).showView()
        findViewById<View>(R.id.toolbarOff).showView()
        findViewById<View>(R.id.search).showView()
    }


    /** Hides every control again, so each screen shows only the ones it sets up. */
    fun reset() {
        findViewById<View>(R.id.back).hideView()
        findViewById<View>(R.id.title).hideView()
        findViewById<View>(R.id.toolbarMenu).hideView()
        findViewById<View>(R.id.toolbarCancel).hideView()
        findViewById<View>(R.id.toolbarOff).hideView()
        findViewById<View>(R.id.search).hideView()
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }

    /**
     * Each click builds a new PopupMenu anchored to the menu icon and inflates menuId into it.
     * Selections are forwarded through MenuItemClickListener. Calling this again replaces the
     * earlier listener, because a view keeps only one click listener.
     */
    fun setMenuButton(menuId: Int, onClickListener: (item: MenuItem?) -> Unit) {
        findViewById<View>(R.id.toolbarMenu).makeVisible()
        findViewById<View>(R.id.toolbarMenu)!!.setOnClickListener {
                PopupMenu(context, findViewById<LinearLayout>(R.id.toolbar)!!.findViewById<ImageView>(R.id.toolbarMenu)).run {
                    inflate(menuId)
                    setOnMenuItemClickListener(MenuItemClickListener(onClickListener))
                    show()
                }
            }
    }

    /**
     * A later call replaces the earlier callback rather than adding a second one.
     */
    fun setBackButton(onClickListener: (View) -> Unit) {
        findViewById<View>(R.id.back).makeVisible()
        findViewById<View>(R.id.back)!!.setOnClickListener {
                onClickListener.invoke(it)
            }
    }

    /**
     * Works like setBackButton, but for the cancel control.
     */
    fun setCancelButton(onClickListener: (View) -> Unit) {
        findViewById<View>(R.id.toolbarCancel).makeVisible()
        findViewById<View>(R.id.toolbarCancel)!!.setOnClickListener { v ->
                onClickListener.invoke(v)
        }
    }

    fun setOffButton(onClickListener: (View) -> Unit) {
        findViewById<View>(R.id.toolbarOff).makeVisible()
        findViewById<View>(R.id.toolbarOff)!!.setOnClickListener { v ->
                onClickListener.invoke(v)
        }
    }

    fun setSearchButton(onClickListener: (View) -> Unit) {
        findViewById<View>(R.id.search).makeVisible()
        findViewById<View>(R.id.search)!!.setOnClickListener { v ->
                onClickListener.invoke(v)
        }
    }

    /**
     * The title becomes visible even when the text is empty.
     */
    fun setTitle(text: String) {
        findViewById<TextView>(R.id.title).makeVisible()
        findViewById<TextView>(R.id.title)!!.text = text
    }


    /**
     * The resource id is resolved through this view's Resources without passing a theme.
     */
    fun setToolbarBackground(@DrawableRes resId: Int) {
        findViewById<LinearLayout>(R.id.toolbar)!!.background = resources.getDrawable(resId)
    }

    /**
     * Replaces any existing background drawable with a solid colour.
     */
    fun setToolbarColor(@ColorInt color: Int) {
        findViewById<LinearLayout>(R.id.toolbar)!!.setBackgroundColor(color)
    }

    /**
     * Takes a drawable the caller has already built, so no resource lookup happens here.
     */
    fun setToolbarBackground(drawable: Drawable) {
        findViewById<LinearLayout>(R.id.toolbar)!!.background = drawable
    }
}
