package com.teldelor.demo.filterable

import android.widget.ImageView

/** A list row with an image whose load is cancelled when the row is recycled. */
interface ImageGlideHolder {
    val imageView: ImageView?
}
