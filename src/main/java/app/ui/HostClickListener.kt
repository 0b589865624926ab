/*
 * Handles a click on a content item by choosing an action from flag. Flags 1 and 2 build a Glide
 * request for the content's first image, attach an ImageLoadListener, and hand the request to w
 * with a new target and the executor. Every other flag, including 0, adds a fragment for the
 * content over android.R.id.content with a fade. The fragment branches need host.context to be a
 * MainActivity and the image branches need an Activity, or the cast throws.
 */
package app.ui

import android.app.Activity
import android.app.FragmentTransaction
import android.view.View
import app.factories.FragmentFactory
import app.fragments.ContentFragment
import app.listeners.ImageLoadListener
import app.models.Content
import com.oscarmendez.comidasperuanas.activities.MainActivity

class HostClickListener (
    val content: Content,
    val host:ContentHost,
    val flag: Int,
):View.OnClickListener{

    /**
     * Takes host before content so callers can use either order; both orders build the same
     * listener.
     */
    constructor(host:ContentHost,content: Content,flag: Int): this(content,host,flag)

    override fun onClick(view: View) {
        when(flag){
            0-> {
                FragmentFactory.newInstance(content)
                .also { fragment ->
                    (host.context as MainActivity).fragmentManager.run {
                        beginTransaction()
                        .run {
                            add(android.R.id.content, fragment, ContentFragment::class.java.simpleName)
                            // Transición de fundido
                            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            // Adding the transaction to the back stack makes Back remove the added
                            // fragment instead of finishing the activity.
                            addToBackStack(ContentFragment::class.java.simpleName)
                            commit()
                        }
                    }
                }

            }
            2 -> {
                val executor = b7.a_2.m
                val activity: Activity = host.context as Activity
                val builder = com.bumptech.glide.b_2.c(activity)
                    .c(activity)
                    .a()
                    .y(content.images[0])
                    .x(ImageLoadListener(activity, content))
                // El mismo objetivo recibe la imagen y los avisos de carga
                val target = l3.e_2()
                builder.w(target, target, builder, executor)
            }
            // Same steps as flag 2. content.images must not be empty, because index 0 is read
            // without a check.
            1 -> {
                val executor = b7.a_2.m
                val activity: Activity = host.context as Activity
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
                // Reached for any flag other than 0, 1 or 2. For example, flag 3 lands here and
                // opens the fragment exactly as flag 0 does.
                FragmentFactory.newInstance(content).also {fragment ->
                    (host.context as MainActivity).fragmentManager.run {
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
