/*
 * Shows a web content screen. onViewCreated binds a header holding only a back button, then binds
 * a WebViewModel built from the given data and content type into the same root. A token is passed
 * only when a user is logged in, and the language always comes from LocaleUtil's default locale
 * header.
 */
package com.fenverex.hippo.viewmodel.common

import android.view.View
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.util.LocaleUtil
import app.databinding2.ActivityWebViewBinding
import io.galvafen.core.viewmodel.common.component.HeaderTitleVModel
import io.galvafen.core.viewmodel.common.component.WebViewModel
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import res.LayoutId
import host.ViewHost

class ActivityWebViewVModel(private val data: String, private val type: WebViewModel.ContentType) :
    BaseViewModel() {

    override val layoutId: Int by lazy {
        LayoutId.activityWebView
    }

    private fun createHeader(): HeaderTitleVModel {
        val vModel = HeaderTitleVModel()
        val left = HeaderTitleVModel.createBackImageViewModel((host as ViewHost).activity)
        vModel.addLeftItems(left)
        return vModel
    }

    override fun onViewCreated(view: View) {
        // The header is bound first, then the web content, both into the binding root.
        ViewModelHelper.bind(
            ((host as ViewHost).binding as ActivityWebViewBinding).root,
            this,
            createHeader()
        )
        val vModel = WebViewModel(data, type)
        // Without a login the token is not set here.
        if (LocalUser.instance.isLogin()) {
            vModel.token = LocalUser.instance.getToken()
        }
        vModel.language = LocaleUtil.getDefaultLocaleHeader()
        ViewModelHelper.bind(
            ((host as ViewHost).binding as ActivityWebViewBinding).root,
            this,
            vModel
        )
    }

}
