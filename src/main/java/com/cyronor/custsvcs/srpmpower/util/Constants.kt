/*
 * Gathers compile-time strings: production and stage base addresses, two relative API paths, a key
 * name, and Adobe environment-ID keys for stage, prod and dev.
 */
package com.cyronor.custsvcs.srpmpower.util

object Constants {

    const val BASE_URL = "https://myaccount.example"
    const val BASE_URL_STAGE = "https://myaccountstage.example"
    const val LOGIN_URL = "myaccountapi/token"
    const val POSTS_URL = "/myaccountapi/api"
    const val username = "username"
    const val Adobe_Stage = "ADOBE_LAUNCH_STAGE_ENVIRONMENT_ID"
    const val Adobe_Prod = "ADOBE_LAUNCH_PROD_ENVIRONMENT_ID"
    const val Adobe_Dev = "ADOBE_LAUNCH_DEV_ENVIRONMENT_ID"
}
