package app.splash

import app.ads.AdManager
import app.models.AdsCodesResponse
import com.oscarmendez.comidasperuanas.activities.Splash
import com.oscarmendez.comidasperuanas.utils.APIService
import mb.g_2

/**
 * Function object whose branch is picked by kind. Each branch casts target to the type it needs, so
 * a kind paired with the wrong target throws ClassCastException.
 */
class SplashTask(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {

        return when (kind) {

            // PARTE EN EL SPLASH . LLAMADA INICIAL
            0 -> {

                try {
                    val apiservice = (target as Splash).getRetrofit().create(APIService::class.java)
                    // execute() blocks until the response arrives, so this branch has to run off
                    // the main thread.
                    val response = apiservice.getAdsCodes("APP_ID_PLACEHOLDER").execute()
                    // A null body fails this cast and lands in the catch, which reports failure.
                    val body = response.body() as AdsCodesResponse
                    if (response.code() == 200) {
                        if(body.status.equals("OK")) {

                            // Primero rellena los codigos que vienen del servidor
                            AdManager.saveCodes(body.codes, target.applicationContext)
                            // A pub value of "error" counts as failure even though the codes have
                            // already been stored.
                            if (body.codes.pub.equals("error")) {
                                target.onAdsCodesFailed()
                            } else {
                                target.onAdsCodesLoaded()
                            }
                        } else {
                            target.onAdsCodesFailed()
                        }
                    } else {
                        target.onAdsCodesFailed()
                    }
                } catch (e: Exception) {
                    (target as Splash).onAdsCodesFailed()
                }
                Unit

            }

            1 -> {
                val c = (target as mb.b_2).c as jb.c_2
                (obj as g_2).a(c)
                Unit
            }

            2 -> {
                // Una colección que se contiene a sí misma no se imprime de nuevo
                if (obj === target) "(this Collection)" else obj.toString()
            }

            // Puts target first. For target "ab" and obj "cd" the result is "abcd".
            3 -> {
                (target as String) + (obj as String)
            }
            else -> {
                // Subcadena del rango, con el final incluido
                val range = obj as IntRange
                (target as CharSequence).subSequence(range.first, range.last + 1).toString()
            }
        }
    }
}
