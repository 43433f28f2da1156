package app.helper

import android.widget.ImageView

/** One image for [ImageSequentialLoader]: the view and the address of the image it shows. */
data class ImageItem(val imageView: ImageView, val url: String)
