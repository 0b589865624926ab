package model

/** The ad unit codes as the backend sends them; null or "error" turns a format off. */
class AdCodes(
    val pub: String?,
    val bannerId: String?,
    val bannerId2: String?,
    val interstitialId: String?,
    val interstitialId2: String?,
    val nativeId: String?,
    val nativeId2: String?
)
