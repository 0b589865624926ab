package app.splash

import app.ads.AdManager
import app.models.AdsCodesResponse
import com.oscarmendez.comidasperuanas.activities.Splash
import com.oscarmendez.comidasperuanas.utils.APIService
import mb.g_2

/**
 * Function object whose branch is picked by que. Each branch casts lu to the type it needs, so a
 * que paired with the wrong lu throws ClassCastException.
 */
class SplashTask(
    val lu: Any,
    val que: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {

        return when (que) {

            // PARTE EN EL SPLASH . LLAMADA INICIAL
            0 -> {

                try {
                    val apiservice = (lu as Splash).getRetrofit().create(APIService::class.java)
                    // execute() blocks until the response arrives, so this branch has to run off
                    // the main thread.
                    val codes  = apiservice.getAdsCodes("APP_ID_PLACEHOLDER").execute()
                    // A null body fails this cast and lands in the catch, which reports failure.
                    val body = codes.body() as AdsCodesResponse
                    if (codes.code() == 200) {
                        if(body.status.equals("OK")) {

                            // Primero rellena los codigos que vienen del servidor
                            AdManager.saveCodes(body.codes, lu.applicationContext)
                            // A pub value of "error" counts as failure even though the codes have
                            // already been stored.
                            if (body.codes.pub.equals("error")) {
                                lu.onAdsCodesFailed()
                            } else {
                                lu.onAdsCodesLoaded()
                            }
                        } else {
                            lu.onAdsCodesFailed()
                        }
                    } else {
                        lu.onAdsCodesFailed()
                    }
                } catch (e: Exception) {
                    (lu as Splash).onAdsCodesFailed()
                }
                Unit

            }

            1 -> {
                val c = (lu as mb.b_2).c as jb.c_2
                (obj as g_2).a(c)
                Unit
            }

            2 -> {
                // Una colección que se contiene a sí misma no se imprime de nuevo
                if (obj === lu) "(this Collection)" else obj.toString()
            }

            // Puts lu first. For lu "ab" and obj "cd" the result is "abcd".
            3 -> {
                (lu as String) + (obj as String)
            }
            else -> {
                // Subcadena del rango, con el final incluido
                val range = obj as IntRange
                (lu as CharSequence).subSequence(range.first, range.last + 1).toString()
            }
        }
    }
}
