/*
 * Loads the zip file list into mZipList and publishes it, or filtered views of it, through the
 * list LiveData. load first tries the cached list, read inside ioExecute. If that list is empty,
 * it combines two LocalFileScan results. search filters only what load last stored, so it returns
 * an empty list before load has filled mZipList.
 */
package com.zaltevio.filecompress.ui.unzip

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.model.local.LocalFileScan
import com.zaltevio.filecompress.ui.viewmodel.BaseUnZipViewModel
import com.zaltevio.filecompress.utils.CacheData

class SearchZipViewModel: BaseUnZipViewModel() {

    private val list = MutableLiveData<List<FileInfo>>()

   private var mZipList = arrayListOf<FileInfo>()

    fun getList():MutableLiveData<List<FileInfo>> = list

    fun load(){
        launch {
            call (true){
                //先从内存中拿数据
                val cacheList = ioExecute {
                    CacheData.getLocalZipFileList()
                }

                // The cached list replaces mZipList, so calling load twice repeats no entries.
                if (cacheList.isNotEmpty()){
                    mZipList = arrayListOf()
                    mZipList.addAll(cacheList)
                    list.value = mZipList

                }else{
                    // When the cache is empty, the getFileInfo results go first and the getWxInfo
                    // results are appended after them.
                    val  zipList = LocalFileScan.getFileInfo()
                    val wxInfo = LocalFileScan.getWxInfo()
                    mZipList = arrayListOf()
                    mZipList.addAll(zipList)
                    mZipList.addAll(wxInfo)
                    list.value = mZipList
                }

            }.catch {
                Log.e("TAG", "load: ",it )
            }
        }
    }

    fun search(key:String){

        // This is a case-sensitive substring match on the name. An empty key matches every entry
        // and shows the full list again.
        val filter = mZipList.filter {
            it.name.contains(key)
        }
        list.value = filter

    }
}
