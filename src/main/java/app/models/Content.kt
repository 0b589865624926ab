/*
 * One content item, Serializable so it can travel in a fragment's Bundle arguments.
 */
package app.models

import java.io.Serializable

class Content(val title: String, val images: List<String>) : Serializable
