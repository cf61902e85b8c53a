/*
 * Creates VoucherPositionViewModel whose behaviour is chosen by a string id passed as the first
 * definition parameter. The id selects one of four VoucherPositionBehaviour implementations, each
 * built from scope-resolved dependencies, and the chosen behaviour is injected together with the
 * products and meal-types repositories.
 */
package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.voucherposition.behaviour.AddPositionBehaviour
import com.norbenor.gastrokasse.voucherposition.behaviour.ClonePositionBehaviour
import com.norbenor.gastrokasse.voucherposition.behaviour.EditPositionBehaviour
import com.norbenor.gastrokasse.voucherposition.behaviour.EditPrintedPositionBehaviour
import com.norbenor.gastrokasse.voucherposition.behaviour.VoucherPositionBehaviour
import com.norbenor.gastrokasse.voucherposition.viewmodel.VoucherPositionViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VoucherPositionViewModelDefinition : Function2<Scope, DefinitionParameters, VoucherPositionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VoucherPositionViewModel {
        // The caller must pass the id as the first parameter; matching below is exact and
        // case-sensitive, so for example "add_behaviour" does not match "ADD_BEHAVIOUR" and goes
        // to the else branch.
        val behaviourId = parameters.get<String>(0)
        // Any unknown id falls back to editing an already printed position
        val behaviour: VoucherPositionBehaviour = when (behaviourId) {
            "CLONE_BEHAVIOUR" -> ClonePositionBehaviour(
                    repository = scope.get()
            )
            "ADD_BEHAVIOUR" -> AddPositionBehaviour(
                    scope.get(),
                    scope.get()
            )
            "EDIT_BEHAVIOUR" -> EditPositionBehaviour(
                    repository = scope.get()
            )
            else -> EditPrintedPositionBehaviour(repository = scope.get())
        }
        // The products and meal-types repositories are resolved for every id; only the behaviour
        // object differs between the branches above.
        return VoucherPositionViewModel(
                productsRepository = scope.get(),
                mealTypesRepository = scope.get(),
                voucherPositionBehaviour = behaviour
        )
    }
}
