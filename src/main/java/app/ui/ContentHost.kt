/*
 * Turns the content list into ListView rows: each row shows the content's title, and its title and
 * image views get HostClickListener objects built from the content and this adapter.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.models.Content
import com.oscarmendez.comidasperuanas.R

/** MainActivity's list adapter: a row's title opens its content, its button shares the first image. */
class ContentHost(context: Context, contents: List<Content>) : ArrayAdapter<Content>(context, 0, contents) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val content = getItem(position)!!
        // Reuses a recycled row when the ListView gives one; both listeners are set anew each
        // time, replacing those of the row's previous content.
        val row = convertView ?: LayoutInflater.from(context).inflate(R.layout.content, parent, false)
        row.requireViewById<TextView>(R.id.title).apply {
            text = content.title
            setOnClickListener(HostClickListener(content, this@ContentHost, 0))
        }
        row.requireViewById<View>(R.id.image).setOnClickListener(HostClickListener(this, content, 1))
        return row
    }
}
