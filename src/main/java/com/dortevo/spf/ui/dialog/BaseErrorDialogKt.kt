package com.dortevo.spf.ui.dialog
