/*
 * Gives one shared backend whose tag filters are fetched as JSON over HTTP.
 */
package io.zaltalia.rdr2map.backend.api

import io.zaltalia.rdr2map.model.TagFilters
import io.reactivex.rxjava3.core.Single
import org.json.JSONObject
import java.net.URL

interface BackendApi {
    val tagFilters: Single<TagFilters>
}

object BackendApiProvider {
    val api = object : BackendApi {
        override val tagFilters
            get() = Single.fromCallable {
                // Runs again on every subscription, and a missing flag key makes the Single emit
                // an error.
                TagFilters(JSONObject(URL("http://localhost:8080/tagFilters").readText()).getBoolean("isValidForToday"))
            }
    }
}
