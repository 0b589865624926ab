/*
 * Shows one content. onCreateView takes the content from the fragment's arguments and passes the
 * activity to AdManager.showInterstitial each time the view is created. It then inflates the
 * layout and wires the title and image views to OwnerClickListener objects.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ads.AdManager
import app.models.Content
import app.ui.ContentOwner
import app.ui.OwnerClickListener
import com.oscarmendez.comidasperuanas.R

/** One content: its title (a tap opens it anew) and a button that shares its first image. */
class ContentFragment : ContentOwner() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Needs the "content" argument that FragmentFactory.newInstance sets, so a fragment built
        // without it fails here.
        val content = arguments.getSerializable("content") as Content
        AdManager.showInterstitial(activity, activity)
        val view = inflater.inflate(R.layout.fragment, container, false)
        view.requireViewById<TextView>(R.id.title).apply {
            text = content.title
            setOnClickListener(OwnerClickListener(content, this@ContentFragment))
        }
        view.requireViewById<View>(R.id.image).setOnClickListener(OwnerClickListener(0, this, content))
        return view
    }
}
