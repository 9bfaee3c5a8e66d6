/*
 * Holds compile-time string constants for the web pages, forms, store listing and video that the
 * app opens. They sit in a companion object, so they are read as UrlConstants.name without
 * creating an instance.
 */
package com.dortevo.spf.data

class UrlConstants {
    companion object {

        const val certificate_link = "https://vendor-site.example/evidence/#certificates"
        const val privacy_link = "https://vendor-site.example/app/privacy-policy/"
        const val spf_link = "http://www.product-site.example/"
        const val spf_link_jack = "https://vendor-site.example/app/product/free-trial"
        const val user_manual_link = "https://vendor-site.example/app/user-manual"
        const val my_clinic_link = "https://forms.gle/jeoHdWGnUUT9845u8"
        const val faq_link = "https://vendor-site.example/app/frequently-asked-questions/"
        const val support_link = "http://www.vendor-site.example/app/contact-support/"
        const val air_quality_link_uk = "https://uk-air.defra.gov.uk/forecasting/"
        const val google_play_link = "https://play.google.com/store/apps/details?id=com.dortevo.spf"
        const val dont_have_nfc_yet_link = "https://docs.google.com/forms/d/e/1FAIpQLSdSRVtjGdf44IMhYVPFpCG9GQMxE7gp-JPd8nlgZ9Rwm8HU8Q/viewform"
        const val spf_link_bluetooth = "https://vendor-site.example/app/product/bluetooth-adapter/"
        const val pef_fi = "https://info-site.example/"

        /**
         * One video ID feeds both the web address and the custom-scheme app URI, so changing it
         * here keeps the two in step. Both stay compile-time constants because they interpolate
         * only a const.
         */
        private const val YOUTUBE_ID = "y9-yPG9I3GE"
        const val youtube_web_link = "http://www.youtube.com/watch?v=$YOUTUBE_ID"
        const val youtube_app_link = "vnd.youtube:$YOUTUBE_ID"
    }
}
