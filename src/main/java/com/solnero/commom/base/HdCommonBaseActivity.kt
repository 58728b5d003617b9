/*
 * Hilt entry-point activity; its behaviour comes from HdBaseActivity through the generated base
 * class.
 */
package com.solnero.commom.base

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(HdBaseActivity::class)
class HdCommonBaseActivity : Hilt_HdCommonBaseActivity(){
}
