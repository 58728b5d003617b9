/*
 * Robolectric tests for RecyclerViewAdapter, run through a real RecyclerView laid out inside an
 * activity. NameVm is a single-list module with loading and empty rows. A NameVm holding one item
 * serves as a head module, which shifts the second module's positions by one. LetterVm maps each
 * Letter group to a header row followed by its child rows, and marks the headers as sticky. Each
 * test sets data on a module and forces a measure and layout so view holders exist. It then checks
 * item counts, row texts and the arguments the click listeners receive.
 */
package com.fenvalix.adapter

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvalix.adapter.data.GroupData
import com.fenvalix.adapter.listener.OnChildItemClickListener
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.VmSortBinding
import com.zaltevio.filecompress.databinding.VmZipItemGroupBinding
import com.zaltevio.filecompress.utils.CommonEmptyVh
import com.zaltevio.filecompress.utils.LoadingVh
import com.zaltevio.filecompress.utils.StickyItemDecorationNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecyclerViewAdapterTest {

    class NameVm : DbViewModule<String, VmSortBinding>(R.layout.vm_sort) {
        init {
            openEnableState()
        }

        override fun onBindData(dataBinding: VmSortBinding, data: String, dataPosition: Int, layoutPosition: Int) {
            dataBinding.tvName.text = data
        }

        /**
         * Rows shown while the list is empty and while it is loading; the first test checks for
         * these holder types.
         */
        override fun onCreateEmptyViewHolder(parent: ViewGroup) = CommonEmptyVh(parent)

        override fun onCreateLoadingHolder(parent: ViewGroup) = LoadingVh(parent)
    }

    /**
     * Exposes a group's children to GroupViewModule by index; getChild throws
     * IndexOutOfBoundsException outside items.
     */
    class Letter(val name: String, val items: List<String>) : GroupData<String> {
        override fun getChildSize() = items.size
        override fun getChildList() = items
        override fun getChild(childPosition: Int) = items[childPosition]
    }

    class LetterVm : GroupViewModule<String, Letter>() {
        override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ChildHolder<out ViewDataBinding> =
            object : ChildHolder<VmSortBinding>(R.layout.vm_sort, parent) {
                override fun onBindData(
                    dataBing: VmSortBinding, group: Letter, child: String, groupIndex: Int, childIndex: Int,
                    dataPosition: Int, adapterPosition: Int
                ) {
                    dataBing.tvName.text = child
                }
            }

        override fun onCreateGroupTopViewHolder(parent: ViewGroup, viewType: Int): GroupHolder<out ViewDataBinding> =
            object : GroupHolder<VmZipItemGroupBinding>(R.layout.vm_zip_item_group, parent) {
                override fun onBindData(
                    dataBing: VmZipItemGroupBinding, group: Letter, groupIndex: Int, dataPosition: Int,
                    adapterPosition: Int, expend: Boolean
                ) {
                    dataBing.tvName.text = group.name
                }
            }

        /**
         * Only header rows stick. getDataType returns TYPE_GROUP for them, which the second test
         * sees as 1.
         */
        override fun isStickyItem(dataPosition: Int) = getDataType(dataPosition) == TYPE_GROUP
    }

    private lateinit var parent: FrameLayout
    private lateinit var recyclerView: RecyclerView

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A RecyclerView without a layout manager lays out no children, and then no holder could
        // be found.
        recyclerView = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // The second test reads the sticky header from this FrameLayout's second child.
        parent = FrameLayout(activity).apply { addView(recyclerView) }
        activity.setContentView(parent)
    }

    /**
     * Measures and lays out the tree at 1080 by 1920 so the RecyclerView binds holders for the
     * current data. row relies on holders laid out this way.
     */
    private fun layout() {
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 1080, 1920)
    }

    /**
     * Throws if no holder is laid out at that position, for example when called before layout().
     */
    private fun row(position: Int) = recyclerView.findViewHolderForAdapterPosition(position)!!

    private fun text(position: Int) = row(position).itemView.findViewById<TextView>(R.id.tv_name).text.toString()

    @Test
    fun dbModuleShowsItemsStateRowsAndClicks() {
        val head = NameVm().apply { setData("head") }
        val vm = NameVm()
        recyclerView.adapter = RecyclerViewAdapter(arrayOf(head, vm))
        var clicked: Triple<String, Int, Int>? = null
        vm.setOnModuleItemClickListener { data, dataPosition, adapterPosition ->
            clicked = Triple(data, dataPosition, adapterPosition)
        }

        // This module's first row is adapter position 1, because head takes position 0.
        vm.notifyLoading()
        layout()
        assertTrue(row(1) is LoadingVh)
        vm.notifyDataSizeChange()
        layout()
        assertTrue(row(1) is CommonEmptyVh)

        vm.setList(listOf("a", "b"))
        layout()
        // 3 rows: head at 0, then a and b at 1 and 2, which is why startPosition is 1.
        assertEquals(3, recyclerView.adapter!!.itemCount)
        assertEquals(1, vm.startPosition)
        assertEquals("b", text(2))
        row(2).itemView.performClick()
        // Adapter position 2 minus startPosition 1 gives data position 1 within the module.
        assertEquals(Triple("b", 1, 2), clicked)

        // Forced loading hides the rows until loading ends.
        vm.notifyForceLoading()
        layout()
        // The count drops to 2: head plus a single row in place of the two items.
        assertEquals(2, recyclerView.adapter!!.itemCount)
        vm.notifyDataSizeChange()
        // Ending the load restores the count to 3 without another layout.
        assertEquals(3, recyclerView.adapter!!.itemCount)
    }

    @Test
    fun groupModuleMapsGroupAndChildRows() {
        val vm = LetterVm()
        val adapter = RecyclerViewAdapter(vm)
        recyclerView.adapter = adapter
        // The decoration takes the adapter's helper and the FrameLayout that the header check
        // reads from.
        recyclerView.addItemDecoration(StickyItemDecorationNew(adapter.adapterHelper, parent))
        var clicked = ""
        vm.setOnChildItemClickListener(object : OnChildItemClickListener<String, Letter> {
            override fun onChildItemClick(child: String, group: Letter, groupIndex: Int, childIndex: Int, dataPosition: Int) {
                clicked = "$child ${group.name} $groupIndex $childIndex $dataPosition"
            }
        })
        vm.setList(listOf(Letter("A", listOf("apk", "ace")), Letter("B", listOf("bin"))))
        // The canvas is backed by a bitmap so that parent.draw runs the item decorations, which
        // the header assertions depend on.
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888))
        layout()
        parent.draw(canvas)

        assertEquals(5, adapter.itemCount)
        // Each group yields a header row of type 1 and one row per child of type 2: A, apk, ace,
        // B, bin.
        assertEquals(listOf(1, 2, 2, 1, 2), (0 until 5).map { vm.getDataType(it) })
        assertEquals(listOf("A", "apk", "ace", "B", "bin"), (0 until 5).map { text(it) })
        row(2).itemView.performClick()
        // Tapping row 2, ace, reports group 0, child index 1 and data position 2.
        assertEquals("ace A 0 1 2", clicked)
        // The sticky header of the top group sits over the list and follows new data.
        val header = { parent.getChildAt(1).findViewById<TextView>(R.id.tv_name).text.toString() }
        assertEquals("A", header())
        // With the list replaced by a single group, the header must read C after the next layout
        // and draw.
        vm.setList(listOf(Letter("C", listOf("cab"))))
        layout()
        parent.draw(canvas)
        assertEquals("C", header())
    }
}
