/*
 * Turns a parameter symbol into a contract parameter value, as a stateless singleton function
 * object.
 */
package org.jetbrains.kotlin.analysis.api.fir.contracts

import org.jetbrains.kotlin.analysis.api.contracts.description.KtContractParameterValue
import org.jetbrains.kotlin.analysis.api.symbols.KtParameterSymbol

/**
 * Implementing the function type lets callers pass this object directly as a mapper.
 */
internal object ConeContractParameterValueFactory : (KtParameterSymbol) -> KtContractParameterValue {
    override fun invoke(symbol: KtParameterSymbol): KtContractParameterValue {
        return KtContractParameterValue(symbol)
    }
}
