// Stand-in for the maker's ad library: com.cssq.ad.util.ProjectJsonConfig, read from /stubdata/project_config.json.
package com.cssq.ad.util

import com.google.gson.JsonObject
import com.google.gson.JsonParser

object ProjectJsonConfig {
    private val json: JsonObject = javaClass.getResourceAsStream("/stubdata/project_config.json")!!.reader().use {
        JsonParser.parseReader(it).asJsonObject
    }

    val appIcpRecordNumber: String = json["appIcpRecordNumber"].asString
    val serviceLink: String = json["serviceLink"].asString
    val policyLink: String = json["policyLink"].asString
    val projectId: String = json["projectId"].asString
    val appClient: String = json["appClient"].asString

    fun filingLink(): String = json["filingLink"].asString
}
