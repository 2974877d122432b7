/*
 * Shows each BatchProgressModel as a one-TextView row with its name and reports row clicks through
 * an optional BatchCallback. Each bind passes the current callback to the holder, so a callback
 * set later reaches only rows bound afterwards.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.andrea.ijwqd.R
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel

class BatchProgressAdapter(val expandable: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    var batches: ArrayList<BatchProgressModel> = ArrayList(0)

    @JvmField
    var callback: BatchCallback? = null

    interface BatchCallback {
        fun onBatchAction(position: Int, id: String, action: Int, additionalId: String?)
        fun onSelectionChanged(hasSelection: Boolean, ids: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder =
        BatchProgressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false), expandable)

    override fun getItemCount(): Int = batches.size

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        val data = batches[position]
        holder.bind(data, callback)
    }

    /**
     * Copies the items into the adapter's own list and redraws every row.
     */
    fun updateBatches(batches: ArrayList<BatchProgressModel>) {
        this.batches.clear()
        this.batches.addAll(batches)
        notifyDataSetChanged()
    }

    fun setCallback(callback: BatchCallback) {
        this.callback = callback
    }
}

class BatchProgressViewHolder(view: View, val expandable: Boolean) : RecyclerView.ViewHolder(view) {

    fun bind(data: BatchProgressModel, callback: BatchProgressAdapter.BatchCallback?) {
        (itemView as TextView).text = data.name
        // The position is read when the click happens, so it follows later moves. It can be
        // RecyclerView.NO_POSITION (-1) if the item was removed.
        itemView.setOnClickListener { callback?.onBatchAction(bindingAdapterPosition, data.id, ACTION_OPEN, null) }
    }

    companion object { const val ACTION_OPEN = 0 }
}
