package com.dortevo.spf.model;

// Synthetic class
public class ForecastStorageData_$$ExternalSynthetic0 {}
