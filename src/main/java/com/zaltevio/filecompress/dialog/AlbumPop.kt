/*
 * Album picker dialog. A RecyclerView lists albums through an AlbumVm. Tapping a row hands that
 * album to the caller's block, moves the check mark to the row and closes the dialog. setData
 * fills the list. An optional show callback hears true after showFromBottom and false when the
 * dialog is dismissed.
 */
package com.zaltevio.filecompress.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvalix.adapter.RecyclerViewAdapter
import com.zaltevio.commom.dialog.HdBaseDialog
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.Album
import com.zaltevio.filecompress.databinding.AlbumPopBinding

class AlbumPop constructor(context: Context, block: (Album) -> Unit) : HdBaseDialog<AlbumPopBinding>(context, R.layout.album_pop) {

    private lateinit var mAlbumVm: AlbumVm

    init {
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAlbumVm = AlbumVm()
        mDataBinding.recyclerView.adapter = RecyclerViewAdapter(mAlbumVm)
        // block runs before selectItem, so the caller gets the album before the check mark moves.
        // Selection is tracked by list position, not by album, so it can point at another album
        // after setData.
        mAlbumVm.setOnModuleItemClickListener { data, pos, _ ->
            block(data)
            mAlbumVm.selectItem(pos)
            dismiss()
        }
    }

    private var showCallback: ((Boolean) -> Unit)? = null

    fun setShowCallback(showCallback: (Boolean) -> Unit) {
        this.showCallback = showCallback
    }

    override fun onDialogDismiss() {
        showCallback?.invoke(false)
    }

    override fun showFromBottom() {
        super.showFromBottom()
        showCallback?.invoke(true)
    }


    fun setData(albumList: List<Album>) {
        mAlbumVm.setList(albumList)
    }

}
