/*
 * Checks that clearing the caller's list after updateBatches leaves the adapter's count and
 * contents unchanged.
 */
package app.profile.batch

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test

class BatchProgressAdapterTest {
    @Test
    fun updateBatchesKeepsItsOwnCopy() {
        val batches = arrayListOf(BatchProgressModel("1", "Maths"), BatchProgressModel("2", "Art"))
        // Snapshot taken before clearing, so the expected list keeps both entries.
        val given = batches.toList()
        val adapter = BatchProgressAdapter(false)
        adapter.updateBatches(batches)
        batches.clear()
        assertEquals(2, adapter.itemCount)
        assertEquals(given, adapter.batches)
    }
}
