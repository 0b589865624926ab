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
    val owner: ContentOwner,
    val content: Content

):View.OnClickListener {

    /**
     * Always uses code 2, so a listener built here opens the fragment.
     */
    constructor(content:Content, owner:ContentOwner): this(2,owner,content)

    override fun onClick(view: View) {
        when (code) {
            0 -> {
                val executor = b7.a_2.m
                val activity: Activity = owner.activity
                // content.images[0] throws IndexOutOfBoundsException when the list is empty.
                val builder = com.bumptech.glide.b_2.c(activity)
                    .c(activity)
                    .a()
                    .y(content.images[0])
                    .x(ImageLoadListener(activity, content))
                // El mismo objetivo recibe la imagen y los avisos de carga
                val target = l3.e_2()
                builder.w(target, target, builder, executor)
            }
            // Same steps as branch 0, so a change to one has to be made to both.
            1 -> {
                val executor = b7.a_2.m
                val activity: Activity = owner.activity
                val builder = com.bumptech.glide.b_2.c(activity)
                    .c(activity)
                    .a()
                    .y(content.images[0])
                    .x(ImageLoadListener(activity, content))
                // El mismo objetivo recibe la imagen y los avisos de carga
                val target = l3.e_2()
                builder.w(target, target, builder, executor)
            }
            else -> {
                // owner.activity must be a MainActivity or this cast throws. The fragment's simple
                // class name is passed to both add() and addToBackStack().
                FragmentFactory.newInstance(content).also {fragment ->
                    (owner.activity as MainActivity).fragmentManager.run {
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
