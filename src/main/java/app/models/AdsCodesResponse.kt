/*
 * The backend's answer to getAdsCodes: a status text and the ad codes.
 */
package app.models

import model.AdCodes

class AdsCodesResponse(val status: String?, val codes: AdCodes)
