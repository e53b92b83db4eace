/*
 * Tests the shared repository singleton: a fetch served by a stub backend process must set today's
 * validity, and a later failed fetch must keep it.
 */
package io.zaltalia.rdr2map.repository

import org.junit.Assert.assertTrue
import org.junit.Test

class NazarRepositoryTest {
    private val repository = NazarRepository.getInstance()

    @Test
    fun fetchSetsValidityAndAFailureKeepsIt() {
        val backend = ProcessBuilder("node", "stubs/backend.js").start()
        // Blocks until the stub prints its first byte, so the fetch runs only after that.
        backend.inputStream.read()
        repository.getNazarCycles().blockingGet()
        backend.destroyForcibly().waitFor()
        repository.getNazarCycles().onErrorComplete().blockingGet()
        assertTrue(repository.locationsValidForToday)
    }

    @Test
    fun formattedDateIsDayThenMonth() {
        // Expects a form like "7 March", with the day not zero-padded and followed by letters.
        assertTrue(repository.getFormattedNazarDate().matches(Regex("[1-9]\\d? \\p{L}+")))
    }
}
