package com.dortevo.spf.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dortevo.spf.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    @Test
    fun inflatedLayoutYieldsItsBindingWithEveryBoundView() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<ControllerBlowBinding>(inflater, R.layout.controller_blow, null, false)

        assertTrue(binding is ControllerBlowBindingImpl)
        for (field in ControllerBlowBinding::class.java.declaredFields.filter { Modifier.isPublic(it.modifiers) }) {
            assertNotNull(field.name, field.get(binding))
        }
        assertTrue(binding.includeBlow1 is LayoutItemBlowBindingImpl)
    }
}
