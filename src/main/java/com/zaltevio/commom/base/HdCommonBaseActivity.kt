/*
 * Hilt entry-point activity that extends HdBaseActivity through the generated
 * Hilt_HdCommonBaseActivity.
 */
package com.zaltevio.commom.base

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(HdBaseActivity::class)
class HdCommonBaseActivity : Hilt_HdCommonBaseActivity()
