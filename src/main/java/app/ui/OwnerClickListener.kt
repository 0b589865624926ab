package app.ui

import android.app.Activity
import android.app.FragmentTransaction
import android.view.View
import app.factories.FragmentFactory
import app.fragments.ContentFragment
import app.listeners.ImageLoadListener
import app.models.Content
import com.oscarmendez.comidasperuanas.activities.MainActivity

/**
 * code 0 and 1 load the first image of content. Any other value opens a ContentFragment.
 */
class OwnerClickListener (
    val code: Int,
    val lux: ContentOwner,
    val content: Content

):View.OnClickListener {

    /**
     * Always uses code 2, so a listener built here opens the fragment.
     */
    constructor(view:Content, owner:ContentOwner): this(2,owner,view)

    override fun onClick(view: View) {
        when (code) {
            0 -> {
                val tarea = b7.a_2.m
                val a: Activity = lux.activity
                // content.images[0] throws IndexOutOfBoundsException when the list is empty.
                val builder = com.bumptech.glide.b_2.c(a)
                    .c(a)
                    .a()
                    .y(content.images[0])
                    .x(ImageLoadListener(a, content))
                // El mismo objetivo recibe la imagen y los avisos de carga
                val target = l3.e_2()
                builder.w(target, target, builder, tarea)
            }
            // Same steps as branch 0, so a change to one has to be made to both.
            1 -> {
                val tarea = b7.a_2.m
                val a: Activity = lux.activity
                val builder = com.bumptech.glide.b_2.c(a)
                    .c(a)
                    .a()
                    .y(content.images[0])
                    .x(ImageLoadListener(a, content))
                // El mismo objetivo recibe la imagen y los avisos de carga
                val target = l3.e_2()
                builder.w(target, target, builder, tarea)
            }
            else -> {
                // lux.activity must be a MainActivity or this cast throws. The fragment's simple
                // class name is passed to both add() and addToBackStack().
                FragmentFactory.newInstance(content).also {fragment ->
                    (lux.activity as MainActivity).fragmentManager.run {
                        beginTransaction()
                            .run {
                                add(android.R.id.content, fragment, ContentFragment::class.java.simpleName)
                                // Transición de fundido
                                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                addToBackStack(ContentFragment::class.java.simpleName)
                                commit()
                            }
                    }
                }
            }

        }
    }


    }
