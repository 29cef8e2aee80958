/*
 * Fills a RecyclerView with files, one row each with the file's name and a relative change time,
 * and sends a tapped file to FileListController.onItemClick. Rows follow the list's order as
 * given, since nothing here sorts it. setData swaps the list and redraws every row, onResume
 * redraws to bring the relative times up to date, and onDestroy empties the list.
 */
package com.fm.filemanager.adapter

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pithy.file.manager.hw.R
import ease.core.FileItem
import ease.files.FileListController

/**
 * Files in the order given (newest first), each with its name and when it changed; a tap goes to
 * the controller.
 */
class TimeSortFileAdapter(private val context: Context, private val controller: FileListController) :
    RecyclerView.Adapter<TimeSortFileAdapter.Holder>() {
    /**
     * Replaced whole by setData and never changed in place; it starts empty, so no rows show
     * before the first setData.
     */
    private var files: List<FileItem> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.fileName)
        val time: TextView = view.findViewById(R.id.fileTime)
    }

    fun setData(files: List<FileItem>) {
        this.files = files
        notifyDataSetChanged()
    }

    /** Times read as "5 minutes ago": on return they are written anew. */
    fun onResume() = notifyDataSetChanged()

    fun onPause() {}

    fun onDestroy() = setData(emptyList())

    override fun getItemCount() = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_recent_file, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val file = files[position]
        holder.name.text = file.name
        // The text is measured from the moment of binding, so it ages on screen until the row is
        // bound again.
        holder.time.text = DateUtils.getRelativeTimeSpanString(file.lastModified)
        // The lambda captures this row's file, so a recycled holder gets a new listener on every
        // bind and never reports an old file.
        holder.itemView.setOnClickListener { controller.onItemClick(file) }
    }
}
