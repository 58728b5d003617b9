package com.solnero.commom.base

import dagger.hilt.android.AndroidEntryPoint

/**
 * Required so Hilt can inject into this activity and fragments it hosts.
 */
@AndroidEntryPoint
class HdCommonBaseActivity : HdBaseActivity(){
}
