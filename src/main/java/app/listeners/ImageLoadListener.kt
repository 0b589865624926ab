/*
 * Handles the result of an image load: a ready bitmap is saved to the device's image store and
 * shared through a chooser titled with the content, and a failure logs the first image URL.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import app.models.Content
import com.bumptech.glide.b_2

/** Shares a loaded image with the content's title; a failed load is logged. */
class ImageLoadListener(val activity: Activity, val content: Content) : b_2.Listener {

    override fun onLoadFailed(error: Exception) {
        Log.e("Image", "Image not loaded: " + content.images[0], error)
    }

    override fun onResourceReady(image: Bitmap) {
        // insertImage returns the saved image's content URI as a string, and Uri.parse turns it
        // into the EXTRA_STREAM value.
        val uri = MediaStore.Images.Media.insertImage(activity.contentResolver, image, content.title, null)
        val share = Intent(Intent.ACTION_SEND).setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
            .putExtra(Intent.EXTRA_TEXT, content.title)
        activity.startActivity(Intent.createChooser(share, content.title))
    }
}
