/*
 * Turns a parameter symbol into a boolean contract parameter expression, as a stateless singleton
 * usable wherever such a function is expected.
 */
package org.jetbrains.kotlin.analysis.api.fir.contracts

import org.jetbrains.kotlin.analysis.api.contracts.description.booleans.KtContractBooleanValueParameterExpression
import org.jetbrains.kotlin.analysis.api.symbols.KtParameterSymbol

internal object ConeContractBooleanValueParameterFactory : (KtParameterSymbol) -> KtContractBooleanValueParameterExpression {
    override fun invoke(symbol: KtParameterSymbol): KtContractBooleanValueParameterExpression {
        // Each call builds a new expression; nothing is cached.
        return KtContractBooleanValueParameterExpression(symbol)
    }
}
