package com.dortevo.spf.viewmodel.healthcenter

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.dortevo.spf.R

@BindingAdapter("custom_bitmap")
fun ImageView.setImageViewResource(path: String) {
    if (path.isEmpty()) {
        setImageResource(R.drawable.ic_photo_camera)
    } else {
        val bitmap = BitmapFactory.decodeFile(path)
        // decodeFile returns null for a missing or undecodable file, so that case gets the same
        // camera placeholder as an empty path.
        if (bitmap != null) {
            setImageBitmap(bitmap)
        } else {
            setImageResource(R.drawable.ic_photo_camera)
        }
    }
}
