/*
 * The radio's stream URL, kept in AppState by MainActivity.
 */
package model

class StreamConfig(val streaming_url: String)
