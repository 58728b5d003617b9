package com.fenvalix.adapter.data

/**
 * What a module shows: its data rows, or a single loading or empty row in their place.
 */
enum class ModuleState {
    /**
     * NORMAL shows the data rows; the others replace them only after openEnableState().
     */
    NORMAL, LOADING, EMPTY
}
