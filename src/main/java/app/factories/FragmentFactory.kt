/*
 * Builds a ContentFragment whose "content" argument holds the given content, which is the key
 * onCreateView reads back.
 */
package app.factories

import android.os.Bundle
import app.fragments.ContentFragment
import app.models.Content

object FragmentFactory {
    fun newInstance(content: Content) = ContentFragment().apply {
        arguments = Bundle().apply { putSerializable("content", content) }
    }
}
