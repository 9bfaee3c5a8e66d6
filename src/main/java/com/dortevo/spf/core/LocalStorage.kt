/*
 * Property interface marked with emily.LocalStorage and extending BaseLocalStorage. It holds best
 * blow data, an initial-blowing flag and a personal maximum.
 */
package com.dortevo.spf.core

import com.dortevo.spf.model.BestBlowDatas

import emily.BaseLocalStorage

@emily.LocalStorage
interface LocalStorage : BaseLocalStorage {
    var bestBlowDatas: BestBlowDatas
    var hadInitialBlowing: Boolean
    var personalMax: Int
}
