/*
 * Fetches Nazar cycle tag filters from the backend, remembering whether they are valid for today,
 * and supplies the current UTC date raw or as day-and-month text.
 */
package io.zaltalia.rdr2map.repository

import android.annotation.SuppressLint
import io.zaltalia.rdr2map.backend.api.BackendApi
import io.zaltalia.rdr2map.backend.api.BackendApiProvider
import io.zaltalia.rdr2map.model.TagFilters
import io.reactivex.rxjava3.core.Single
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class NazarRepository(val api: BackendApi) {
    /**
     * Stays false until a getNazarCycles call succeeds; a failed or never-subscribed call keeps
     * the previous value.
     */
    var locationsValidForToday: Boolean = false
        private set

    fun getCurrentNazarDate(): Date {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).time
    }

    fun getNazarCycles(): Single<TagFilters> {
        return api.tagFilters
                .doOnSuccess { tagFilters -> this.locationsValidForToday = tagFilters.isValidForToday }
    }

    fun getFormattedNazarDate(): String {
        return dateFormat.format(getCurrentNazarDate())
    }

    companion object {
        @SuppressLint("SimpleDateFormat")
        private val dateFormat = SimpleDateFormat("d MMMM").apply { timeZone = TimeZone.getTimeZone("UTC") }
        private val instance = NazarRepository(BackendApiProvider.api)

        fun getInstance(): NazarRepository {
            return instance
        }
    }
}
